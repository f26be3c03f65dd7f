/*
 * Reads and writes the JSON object that wraps a list of assets under the single key "assets", and
 * hands each list element to whatever adapter the Moshi instance resolves for Asset. When parsing,
 * the key must be present and not null, and every other key is skipped; when writing, exactly that
 * one key is emitted.
 */
package com.ixdatia.assets.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FetchAssetsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FetchAssetsResponse>() {
    /**
     * selectName returns 0 for "assets" and -1 for any other name, and the when branches in
     * fromJson switch on those values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assets")

    private val listOfAssetAdapter: JsonAdapter<List<FetchAssetsResponse.Asset>> =
        moshi.adapter<List<FetchAssetsResponse.Asset>>(Types.newParameterizedType(List::class.java,
            FetchAssetsResponse.Asset::class.java), emptySet(), "assets")

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FetchAssetsResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): FetchAssetsResponse {
        var assets: List<FetchAssetsResponse.Asset>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "assets" key overwrites the earlier list, and an explicit null throws
                // a JsonDataException that names the property.
                0 -> assets = listOfAssetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assets",
                    "assets", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted and gives an empty list, but an object with no "assets" key
        // throws.
        return FetchAssetsResponse(
            assets = assets ?: throw Util.missingProperty("assets", "assets", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FetchAssetsResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assets")
        listOfAssetAdapter.toJson(writer, value_.assets)
        writer.endObject()
    }
}
