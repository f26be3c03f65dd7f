/*
 * Maps one asset JSON object to and from FetchAssetsResponse.Asset, and passes the nested button
 * and metaData objects to the adapters the Moshi instance supplies for those types. Parsing
 * collects each known field into a local. It then builds the object with the ordinary constructor
 * when "extra" was read, or with the Kotlin defaults constructor when it was not; that constructor
 * is found by reflection and cached. Only "title" is mandatory: the string fields, button and
 * metaData may be absent or null, while "extra" may be absent but not null.
 */
package com.ixdatia.assets.internal.network.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FetchAssetsResponse_AssetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FetchAssetsResponse.Asset>() {
    /**
     * Option indices 0 to 6 follow this order and must stay in step with the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "key",
            "url", "button", "metaData", "extra")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "description")

    private val nullableButtonAdapter: JsonAdapter<FetchAssetsResponse.Asset.Button?> =
            moshi.adapter<FetchAssetsResponse.Asset.Button?>(FetchAssetsResponse.Asset.Button::class.java,
            emptySet(), "button")

    private val nullableMetaDataAdapter: JsonAdapter<FetchAssetsResponse.Asset.MetaData?> =
            moshi.adapter<FetchAssetsResponse.Asset.MetaData?>(FetchAssetsResponse.Asset.MetaData::class.java,
            emptySet(), "metaData")

    /**
     * Values inside the map are decoded by Moshi's adapter for Any, so nested JSON comes back as
     * lists, maps, strings, doubles or booleans.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter<Map<String,
            Any>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "extra")

    @Volatile
    private var constructorRef: Constructor<FetchAssetsResponse.Asset>? = null

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FetchAssetsResponse.Asset").append(')') }

    public override fun fromJson(reader: JsonReader): FetchAssetsResponse.Asset {
        // Starts with every bit set, and only bit 0x40, which belongs to the seventh parameter
        // "extra", is ever cleared; a set bit tells the defaults constructor to use the declared
        // default for that parameter.
        var mask0 = -1
        var title: String? = null
        var description: String? = null
        var key: String? = null
        var url: String? = null
        var button: FetchAssetsResponse.Asset.Button? = null
        var metaData: FetchAssetsResponse.Asset.MetaData? = null
        var extra: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> key = nullableStringAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                4 -> button = nullableButtonAdapter.fromJson(reader)
                5 -> metaData = nullableMetaDataAdapter.fromJson(reader)
                6 -> {
                    extra = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extra",
                        "extra", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, -1 is 0xffffffff and clearing 0x40 gives 0xffffffbf, so equality means
        // "extra" was read and the non-null assertion below holds.
        if (mask0 == 0xffffffbf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FetchAssetsResponse.Asset(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description,
                key = key,
                url = url,
                button = button,
                metaData = metaData,
                extra = extra!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<FetchAssetsResponse.Asset> = this.constructorRef ?:
                FetchAssetsResponse.Asset::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    FetchAssetsResponse.Asset.Button::class.java,
                    FetchAssetsResponse.Asset.MetaData::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the parameter order of the lookup above, with mask0 after the
            // seven values and null for the marker; extra is null here and is replaced by its
            // default.
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                description,
                key,
                url,
                button,
                metaData,
                extra,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: FetchAssetsResponse.Asset?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        // Title goes through the non-null adapter, while a null description, key, url, button or
        // metaData is written as JSON null or dropped, depending on the writer's serializeNulls
        // setting.
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("button")
        nullableButtonAdapter.toJson(writer, value_.button)
        writer.name("metaData")
        nullableMetaDataAdapter.toJson(writer, value_.metaData)
        writer.name("extra")
        mapOfStringAnyAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }
}
