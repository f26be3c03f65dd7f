/*
 * Checks the generated Moshi adapter for the fetch-assets response against sample JSON. It
 * confirms that a full and a bare asset read into the expected values, that writing and reading
 * back gives an equal value, and that required fields which are missing, null or of the wrong type
 * raise JsonDataException.
 */
package com.ixdatia.assets.internal.network.push

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class FetchAssetsResponseTest {
    /**
     * A plain Moshi instance with no added adapters still finds the generated adapter for the
     * annotated class.
     */
    private val adapter = Moshi.Builder().build().adapter(FetchAssetsResponse::class.java)

    /**
     * The "unknown" key matches no property, so it is skipped on read and does not appear in the
     * result.
     */
    private val json = """{"assets":[
        {"title":"Logo","description":"The logo","key":"k1","url":"https://example.com/logo.png",
         "button":{"label":"Open","action":"open"},
         "metaData":{"originalFileName":"logo.png","contentType":"image/png","contentLength":1024},
         "extra":{"tags":["a"],"size":2},"unknown":{"x":[1,2]}},
        {"title":"Bare"}]}"""

    @Test
    fun readsAResponse() {
        val response = adapter.fromJson(json)!!
        assertEquals(
            FetchAssetsResponse.Asset(
                title = "Logo",
                description = "The logo",
                key = "k1",
                url = "https://example.com/logo.png",
                button = FetchAssetsResponse.Asset.Button("Open", "open"),
                metaData = FetchAssetsResponse.Asset.MetaData("logo.png", "image/png", 1024),
                extra = mapOf("tags" to listOf("a"), "size" to 2.0)
            ),
            response.assets[0]
        )
        // "Bare" gives only a title, so the nullable fields are null and extra takes its default.
        assertEquals(FetchAssetsResponse.Asset("Bare", null, null, null, null, null, emptyMap()), response.assets[1])
    }

    @Test
    fun writesAResponseThatReadsBackEqual() {
        val response = adapter.fromJson(json)!!
        // Null fields are left out on write and read back as null, so the round trip still
        // compares equal.
        assertEquals(response, adapter.fromJson(adapter.toJson(response)))
    }

    @Test
    fun rejectsMissingOrNullRequiredFields() {
        // This fragment lacks contentLength, and each case below completes or corrupts it.
        val metaData = """"originalFileName":"a.png","contentType":"image/png""""
        // Each input maps to a word that the exception message must contain. A fractional
        // contentLength fails when it is read as an Int, and that message names the value 1.5.
        mapOf(
            """{"assets":[{"description":"d"}]}""" to "title",
            """{"assets":[{"title":null}]}""" to "title",
            """{"assets":[{"title":"t","extra":null}]}""" to "extra",
            """{"assets":[{"title":"t","metaData":{$metaData}}]}""" to "contentLength",
            """{"assets":[{"title":"t","metaData":{$metaData,"contentLength":1.5}}]}""" to "1.5",
            """{"other":[]}""" to "assets"
        ).forEach { (input, field) ->
            val e = assertFailsWith<JsonDataException>(input) { adapter.fromJson(input) }
            // The input and message are added to the failure text, so a failing case shows what
            // was parsed.
            assertTrue(field in e.message!!, "$input: ${e.message}")
        }
    }
}
