/*
 * Binds the bottom_sheet_content layout to typed public fields: a LinearLayout root holding a
 * title, image buttons, an icon, a nested LinearLayout and a plain Button. Callers either inflate
 * the layout to build a new view tree or call bind on a tree that already exists, and both paths
 * end in bind. bind finds every child by id and only then calls the private constructor, so an
 * instance never holds a null view. The field views and the view returned by getRoot all belong to
 * one tree.
 */
package com.app.captainone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.captainone.R;

public final class BottomSheetContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final ImageButton button1;

  @NonNull
  public final ImageButton button2;

  @NonNull
  public final ImageView establecimientoIconSucursales;

  @NonNull
  public final LinearLayout establecimientoLayoutFavoritosButton;

  @NonNull
  public final ImageButton establecimientoShareButton;

  @NonNull
  public final Button establecimientoSucursalRowButton;

  @NonNull
  public final TextView textDummy1;

  /**
   * Private so that only bind, after all eight lookups have succeeded, can create an instance; it
   * keeps the references it is given.
   */
  private BottomSheetContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetTitle, @NonNull ImageButton button1,
      @NonNull ImageButton button2, @NonNull ImageView establecimientoIconSucursales,
      @NonNull LinearLayout establecimientoLayoutFavoritosButton,
      @NonNull ImageButton establecimientoShareButton, @NonNull Button establecimientoSucursalRowButton,
      @NonNull TextView textDummy1) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.button1 = button1;
    this.button2 = button2;
    this.establecimientoIconSucursales = establecimientoIconSucursales;
    this.establecimientoLayoutFavoritosButton = establecimientoLayoutFavoritosButton;
    this.establecimientoShareButton = establecimientoShareButton;
    this.establecimientoSucursalRowButton = establecimientoSucursalRowButton;
    this.textDummy1 = textDummy1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. attachToRoot stays false
    // because with true the inflater would return the parent, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.bottom_sheet_content, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource id.
    int id;
    // The labeled block lets each failed lookup jump to the throw below while id still holds the
    // id just tried; if button1 is absent, the break leaves id equal to R.id.button1 and the later
    // children are never searched.
    missingId: {
      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.button1;
      ImageButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      ImageButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.establecimiento_icon_sucursales;
      ImageView establecimientoIconSucursales = ViewBindings.findChildViewById(rootView, id);
      if (establecimientoIconSucursales == null) {
        break missingId;
      }

      id = R.id.establecimiento_layout_favoritos_button;
      LinearLayout establecimientoLayoutFavoritosButton = ViewBindings.findChildViewById(rootView, id);
      if (establecimientoLayoutFavoritosButton == null) {
        break missingId;
      }

      id = R.id.establecimiento_share_button;
      ImageButton establecimientoShareButton = ViewBindings.findChildViewById(rootView, id);
      if (establecimientoShareButton == null) {
        break missingId;
      }

      id = R.id.establecimiento_sucursal_row_button;
      Button establecimientoSucursalRowButton = ViewBindings.findChildViewById(rootView, id);
      if (establecimientoSucursalRowButton == null) {
        break missingId;
      }

      id = R.id.text_dummy1;
      TextView textDummy1 = ViewBindings.findChildViewById(rootView, id);
      if (textDummy1 == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast requires the root given to bind to
      // be a LinearLayout, else a ClassCastException is thrown.
      return new BottomSheetContentBinding((LinearLayout) rootView, bottomSheetTitle, button1,
          button2, establecimientoIconSucursales, establecimientoLayoutFavoritosButton,
          establecimientoShareButton, establecimientoSucursalRowButton, textDummy1);
    }
    // Reached only through a break, so id is always assigned; getResourceName turns the numeric id
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
