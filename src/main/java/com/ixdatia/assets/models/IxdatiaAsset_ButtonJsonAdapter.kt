/*
 * Reads and writes IxdatiaAsset.Button as a JSON object with optional "label" and "action"
 * strings, using one nullable string adapter for both. Unknown names are skipped, and a missing or
 * null field simply stays null, so any object, even {}, decodes.
 */
package com.ixdatia.assets.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IxdatiaAsset_ButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IxdatiaAsset.Button>() {
    /**
     * The index of each name here selects the when branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "action")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "label",
    )

    override fun toString(): String {
        // Capacity 41 = 21 for "GeneratedJsonAdapter(" + 19 for "IxdatiaAsset.Button" + 1 for ")".
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("IxdatiaAsset.Button").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): IxdatiaAsset.Button {
        var label: String? = null
        var action: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> action = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // There are no presence checks: {} yields a Button with both fields null, and a repeated
        // name keeps its last value.
        return IxdatiaAsset.Button(
            label = label,
            action = action,
        )
    }

    override fun toJson(writer: JsonWriter, value_: IxdatiaAsset.Button?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are always written; null fields follow the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
