/*
 * Singleton function object that inflates the dummy client home fragment's view binding from a
 * given LayoutInflater.
 */
package com.app.captainone.presentation.home.dummy_client_home

import android.view.LayoutInflater

import com.app.captainone.databinding.FragmentDummyClientHomeBinding

internal object DummyClientHomeBindingInflater : (LayoutInflater) -> FragmentDummyClientHomeBinding {
    override fun invoke(inflater: LayoutInflater)
            = FragmentDummyClientHomeBinding.inflate(inflater)
}
