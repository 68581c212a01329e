/*
 * Addresses of the user agreement and privacy policy documents.
 */
package constant

object UrlConstants {
	const val userUrl = "http://docs.example:8080/#/news/user_agreement/vivo/2906"
	const val privacyUrl = "http://docs.example:8080/#/news/privacy_policy/vivo/2906"
}
