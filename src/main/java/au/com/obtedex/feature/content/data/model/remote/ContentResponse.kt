package au.com.obtedex.feature.content.data.model.remote

import com.google.gson.annotations.SerializedName

/** One article of the content service's list: links to the full piece and to its summary. */
data class ContentResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("headline") val headline: String? = null,
    @SerializedName("thumbnail") val thumbnail: String? = null,
    @SerializedName("article_url") val articleUrl: String? = null,
    @SerializedName("summary_url") val summaryUrl: String? = null,
    @SerializedName("read_time") val readTime: Int? = null,
    @SerializedName("summary_read_time") val summaryReadTime: Int? = null,
    @SerializedName("published_date") val publishedDate: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("tags") val tags: List<String>? = null,
)
