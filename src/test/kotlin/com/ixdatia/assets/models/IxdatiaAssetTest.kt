/*
 * Checks the generated Moshi adapter for the public asset model. A sample asset reads into the
 * expected value and survives a write-and-read round trip. Missing or null required fields fail
 * with the field named, and an absent extra defaults to empty.
 */
package com.ixdatia.assets.models

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class IxdatiaAssetTest {
    private val adapter = Moshi.Builder().build().adapter(IxdatiaAsset::class.java)

    @Test
    fun readsAnAssetAndWritesItBack() {
        // The metaData keys come in a different order from the declaration, which shows fields are
        // matched by name. An empty button object is allowed because both button fields are
        // nullable.
        val asset = adapter.fromJson(
            """{"title":"Logo","url":"https://example.com/logo.png","button":{},
              "metaData":{"contentLength":7,"contentType":"text/plain","originalFileName":"a.txt"},
              "extra":{"k":"v"}}""",
        )!!
        assertEquals(
            IxdatiaAsset(
                title = "Logo",
                description = null,
                key = null,
                url = "https://example.com/logo.png",
                button = IxdatiaAsset.Button(null, null),
                metaData = IxdatiaAsset.MetaData("a.txt", "text/plain", 7),
                extra = mapOf("k" to "v"),
            ),
            asset,
        )
        // Writing then reading back must give an equal asset.
        assertEquals(asset, adapter.fromJson(adapter.toJson(asset)))
    }

    @Test
    fun requiredFieldsAndTheExtraDefault() {
        // Both a missing required field and an explicit null for one raise JsonDataException
        // naming that field.
        mapOf(
            """{"key":"k"}""" to "title",
            """{"title":"t","metaData":{"originalFileName":"a","contentLength":1}}""" to "contentType",
            """{"title":"t","metaData":{"originalFileName":null}}""" to "originalFileName",
        ).forEach { (input, field) ->
            val e = assertFailsWith<JsonDataException>(input) { adapter.fromJson(input) }
            assertTrue(field in e.message!!, "$input: ${e.message}")
        }
        // Leaving extra out uses the constructor default instead of failing.
        assertEquals(emptyMap(), adapter.fromJson("""{"title":"t"}""")!!.extra)
    }
}
