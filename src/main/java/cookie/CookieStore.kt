/*
 * Keeps cookies in memory under domain keys: saveFromResponse merges a response's cookies into the
 * map, and loadCookieForRequest returns those whose key covers the request host and whose path
 * prefixes the request path. A cookie for the request's top domain goes under that key. A cookie
 * for another domain is kept only if the host matches that domain, and goes under its own key. In
 * each list, a cookie that has the same name replaces the earlier one in place.
 */
package cookie

import com.google.firebase.messaging.v_2
import network.CookieJar
import network.HttpRequest
import network.StoredCookie
import sdk.SdkHolder

/*
Cookie Jar structure
HashMap
key: domain, value: an array of StoredCookie(s) associated with a domain
domain1:[storeCookie1..n], domain2:[storeCookie1..n]
*/
class CookieStore : CookieStoreContract, CookieJar {
    /**
     * Keys are stored exactly as received, not lowercased; domainMatches lowercases only when
     * comparing.
     */
    val cookies: HashMap<String, ArrayList<StoredCookie>>

    constructor(logger: v_2) {
        cookies = HashMap()
    }

    /**
     * Mode 1 builds a map with default capacity and any other mode sizes it for 3 entries; either
     * way the store starts empty.
     */
    constructor(mode: Int) {
        when (mode) {
            1 -> {
                cookies = HashMap()
                HashMap<String, Any>()
            }
            else -> cookies = HashMap(3)
        }
    }

    /**
     * The top-domain list is fetched once before the loop and written back after it, so all
     * top-domain cookies of this response build up in one list, while each other domain's list is
     * written back per cookie.
     */
    override fun saveFromResponse(url: HttpRequest, cookies: List<StoredCookie>) {
        v_2.F("saveFromResponse --- start --- ${this.cookies.size}")
        val topDomain = url.topDomain
        val topDomainCookies = this.cookies[topDomain] ?: ArrayList<StoredCookie>()

        // separating top domain cookies vs sub domain cookies
        cookies.forEach { cookie ->
            SdkHolder.configCompanion.getInstance()
            val cookieDomain = cookie.domain
            val cookieName = cookie.name

            // only accept cookies whose domain covers the host that sent them
            if (cookieDomain != topDomain && !domainMatches(url.hostName(), cookieDomain)) {
                v_2.F("saveFromResponse - skipping cookie for domain: ${cookieDomain}\n")
                return@forEach
            }

            if(cookieDomain == topDomain){
                SdkHolder.configCompanion.getInstance()
                var existingCookieIndex = -1
                // Under the top-domain key a cookie is found by name alone, so a repeated name
                // overwrites the old entry at its index and the list order is kept.
                for ((index, s) in topDomainCookies.withIndex()) {
                    if(s.name == cookieName){
                        existingCookieIndex = index
                        break
                    }
                }
                SdkHolder.configCompanion.getInstance()
                if (existingCookieIndex >= 0){
                    SdkHolder.configCompanion.getInstance()
                    topDomainCookies[existingCookieIndex] = cookie
                    SdkHolder.configCompanion.getInstance()
                }else{
                    topDomainCookies.add(cookie)
                }
            }else {
                val otherDomainCookies = this.cookies[cookieDomain] ?: ArrayList<StoredCookie>()
                SdkHolder.configCompanion.getInstance()
                SdkHolder.configCompanion.getInstance()

                var existingCookieIndex = -1
                for ((index, c) in otherDomainCookies.withIndex()) {
                    if(c.name == cookieName && c.domain == cookieDomain){
                        existingCookieIndex = index
                        break
                    }
                }
                SdkHolder.configCompanion.getInstance()
                if (existingCookieIndex >= 0){
                    SdkHolder.configCompanion.getInstance()
                    otherDomainCookies[existingCookieIndex] = cookie
                }else{
                    otherDomainCookies.add(cookie)
                }
                SdkHolder.configCompanion.getInstance()
                v_2.F("saveFromResponse - topDomainCookies: ${cookieDomain} ${otherDomainCookies.size}\n")
                // This stores a list that was newly created above; for a list that already existed
                // it reassigns the same object.
                this.cookies[cookieDomain] = otherDomainCookies
            }
        }
        v_2.F("saveFromResponse - sameDomainCookies: ${topDomainCookies.size}\n")
        // This runs even when no cookie matched the top domain, so after any call the top-domain
        // key exists, at least with an empty list.
        this.cookies[topDomain] = topDomainCookies // store top domain cookies in the main key

        SdkHolder.configCompanion.getInstance()
        v_2.F("saveFromResponse --- end --- ${this.cookies.size}")
    }

    /**
     * Example: host "api.shop.example" and domain ".shop.example" give d = "shop.example", which
     * matches by suffix; "myshop.example" fails because the suffix must start with a dot. A domain
     * of just "." leaves d empty and never matches.
     */
    private fun domainMatches(host: String, domain: String): Boolean {
        val d = domain.removePrefix(".").lowercase()
        val h = host.lowercase()
        return d.isNotEmpty() && (h == d || h.endsWith(".$d"))
    }

    override fun loadCookieForRequest(url: HttpRequest): List<StoredCookie> {
        v_2.F("loadCookieForRequest --- start ---")
        SdkHolder.configCompanion.getInstance()
        SdkHolder.configCompanion.getInstance()
        // Every domain key that covers the host is read, so cookies stored under a parent domain
        // key are returned for a subdomain host.
        val tempList = ArrayList<StoredCookie>()

        SdkHolder.configCompanion.getInstance()
        // Results follow HashMap iteration order, and a cookie name stored under both a parent key
        // and a subdomain key is returned once for each key.
        for ((domain, urlSpecificCookies) in cookies) {
            if (!domainMatches(url.hostName(), domain)) continue
            SdkHolder.configCompanion.getInstance()
            // The matching cookies go to a new list, so the store is left as it is.
            tempList.addAll(urlSpecificCookies.filter { cookie ->
                SdkHolder.configCompanion.getInstance()
                // This is a plain prefix test: a cookie path "/api" matches "/api/v1" and also
                // "/apiary", and "/" matches every path.
                val pathMatches = url.path.startsWith(cookie.path)
                SdkHolder.configCompanion.getInstance()
                pathMatches
            })
        }

        SdkHolder.configCompanion.getInstance()
        v_2.F("loadCookieForRequest --- end --- ${tempList.size}")
        return tempList
    }
}
