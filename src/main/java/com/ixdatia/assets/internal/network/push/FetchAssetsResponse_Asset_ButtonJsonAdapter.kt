/*
 * Converts a button object with optional "label" and "action" strings to and from
 * FetchAssetsResponse.Asset.Button. Both fields share one nullable string adapter, so a missing
 * key and an explicit null both end up as null, and no field is required when parsing.
 */
package com.ixdatia.assets.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FetchAssetsResponse_Asset_ButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FetchAssetsResponse.Asset.Button>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "action")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "label")

    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("FetchAssetsResponse.Asset.Button").append(')')
    }

    public override fun fromJson(reader: JsonReader): FetchAssetsResponse.Asset.Button {
        var label: String? = null
        var action: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Option 0 is "label" and option 1 is "action"; a repeated key keeps its last
                // value.
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> action = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} gives a Button with both fields null.
        return FetchAssetsResponse.Asset.Button(
            label = label,
            action = action
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FetchAssetsResponse.Asset.Button?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        // Both names are always written, and a null value becomes JSON null unless the writer
        // drops nulls.
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
