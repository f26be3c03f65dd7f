/*
 * Reads and writes IxdatiaAsset.MetaData, whose three fields are all required. fromJson records
 * each known name into a nullable local and rejects an explicit JSON null as soon as it is read.
 * After the object is closed, it rejects any field that never appeared. toJson writes the three
 * fields in a fixed order, using one string adapter for both text fields and a primitive Int
 * adapter for the length.
 */
package com.ixdatia.assets.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IxdatiaAsset_MetaDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IxdatiaAsset.MetaData>() {
    /**
     * Positions 0 to 2 in this list are the branch keys in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "originalFileName", "contentType", "contentLength",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "originalFileName",
    )

    /**
     * Int::class.javaPrimitiveType is non-null for Int, so the !! cannot fail. Moshi's Int adapter
     * rejects numbers with a fraction or outside the Int range, such as 3000000000, which is above
     * 2147483647.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "contentLength",
    )

    override fun toString(): String {
        // Capacity 43 = 21 for "GeneratedJsonAdapter(" + 21 for "IxdatiaAsset.MetaData" + 1 for
        // ")".
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("IxdatiaAsset.MetaData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): IxdatiaAsset.MetaData {
        var originalFileName: String? = null
        var contentType: String? = null
        // A boxed Int lets null mean "not seen yet"; 0 is a valid length and could not serve that
        // role.
        var contentLength: Int? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails at once with unexpectedNull naming the field, so
                // {"originalFileName":null} stops here before any later fields are read.
                0 -> originalFileName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("originalFileName", "originalFileName", reader)
                1 -> contentType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentType", "contentType", reader)
                2 -> contentLength = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("contentLength", "contentLength", reader)
            }
        }
        reader.endObject()
        // The missing-field checks run only after endObject and in field order, so
        // {"contentType":"x"} reports originalFileName first.
        return IxdatiaAsset.MetaData(
            originalFileName = originalFileName ?: throw Util.missingProperty(
                "originalFileName", "originalFileName", reader,
            ),
            contentType = contentType ?: throw Util.missingProperty(
                "contentType", "contentType", reader,
            ),
            contentLength = contentLength ?: throw Util.missingProperty(
                "contentLength", "contentLength", reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: IxdatiaAsset.MetaData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("originalFileName")
        stringAdapter.toJson(writer, value_.originalFileName)
        writer.name("contentType")
        stringAdapter.toJson(writer, value_.contentType)
        writer.name("contentLength")
        intAdapter.toJson(writer, value_.contentLength)
        writer.endObject()
    }
}
