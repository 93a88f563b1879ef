package app.ads2

/**
 * Splits a post's HTML into its gallery picture addresses and the remaining text markup.
 */
object HtmlPatterns {
    private val imageSource = Regex("<img\\s[^>]*?src\\s*=\\s*[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE)
    private val pictureMarkup = Regex("<figure[^>]*>.*?</figure>|<img[^>]*>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))

    fun getImagesAsList(html: String): List<String> =
        imageSource.findAll(html).map { it.groupValues[1] }.toList()

    fun eraseTags(html: String): String = html.replace(pictureMarkup, "")
}
