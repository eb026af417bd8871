/*
 * The data layer's rule that every screen rests on: a call of the app's ServiceApi, as AppModule
 * builds it, through a repository as ViewModelModule hands it on, ends as the NetworkResponse of
 * what happened - the backend's error with its message and code, a connection that can't be made,
 * or an answer that is not the JSON asked for.
 */
package com.app.captainone.data

import com.app.captainone.AppTestRunner
import com.app.captainone.backend.Backend
import com.app.captainone.data.models.auth.requests.VerifyRequest
import com.app.captainone.data.network.remote.NetworkResponse
import com.app.captainone.di.AppModule
import com.app.captainone.di.ViewModelModule
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

@RunWith(AppTestRunner::class)
class NetworkResponseTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Verifies a code through the app's authorization repository against the server at [url]. */
    private fun verify(url: String): List<NetworkResponse<Any?, Any?>> {
        val prefs = AppModule.provideSharedPref(app).apply { baseUrl = url }
        val repo = ViewModelModule.provideAuthorizationRepo(prefs, AppModule.provideRetrofitClient(app))
        return runBlocking { repo.verifyAccount(VerifyRequest("0000", "966", "500000901")).toList() }
    }

    @Test
    fun answersBecomeTheirNetworkResponse() {
        val refused = verify(Backend.BASE_URL)
        assertEquals(NetworkResponse.Loading, refused[0])
        val error = refused[1] as NetworkResponse.ApiError<*>
        assertEquals(404, error.code)
        assertEquals("No account with this phone", (error.body as com.app.captainone.data.models.bases.BaseResponse).message)

        val nobody = HttpServer.create(InetSocketAddress(Backend.HOST, 0), 0)
        val port = nobody.address.port
        nobody.stop(0)
        assertTrue(verify("${Backend.BASE_URL}:$port")[1] is NetworkResponse.NetworkError)

        val page = HttpServer.create(InetSocketAddress(Backend.HOST, 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { out -> out.write("<html>offline</html>".toByteArray()) } }
            start()
        }
        try {
            assertTrue(verify("${Backend.BASE_URL}:${page.address.port}")[1] is NetworkResponse.UnknownError)
        } finally {
            page.stop(0)
        }
    }
}
