/*
 * Converts an asset's metaData object, holding file name, content type and content length, to and
 * from FetchAssetsResponse.Asset.MetaData. All three fields are required: the reader fails when a
 * key is missing and also when its value is null, while unknown keys are skipped. Writing emits
 * the three fields in a fixed order.
 */
package com.ixdatia.assets.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FetchAssetsResponse_Asset_MetaDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FetchAssetsResponse.Asset.MetaData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("originalFileName", "contentType",
            "contentLength")

    /**
     * One non-null string adapter serves both originalFileName and contentType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "originalFileName")

    /**
     * Uses the primitive int adapter, so the JSON value must be an integral number within Int
     * range; for example, 1048576 parses while 1.5 is rejected.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "contentLength")

    public override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("FetchAssetsResponse.Asset.MetaData").append(')') }

    public override fun fromJson(reader: JsonReader): FetchAssetsResponse.Asset.MetaData {
        var originalFileName: String? = null
        var contentType: String? = null
        var contentLength: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> originalFileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalFileName",
                    "originalFileName", reader)
                1 -> contentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType",
                    "contentType", reader)
                // Because the local is a nullable Int, a null in it later means the key never
                // appeared, which is separate from a JSON null, and a JSON null throws here.
                2 -> contentLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentLength",
                    "contentLength", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing properties are checked in declaration order, so when several are absent the
        // error names the first one, with originalFileName ahead of contentType.
        return FetchAssetsResponse.Asset.MetaData(
            originalFileName = originalFileName ?: throw Util.missingProperty("originalFileName",
                    "originalFileName", reader),
            contentType = contentType ?: throw Util.missingProperty("contentType", "contentType",
                    reader),
            contentLength = contentLength ?: throw Util.missingProperty("contentLength",
                    "contentLength", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FetchAssetsResponse.Asset.MetaData?): Unit {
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
