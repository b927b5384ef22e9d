/*
 * Holds ready-made query pairs that DeepLinkQueryHelper.buildLink appends unchanged after
 * "link=true".
 */
package au.com.belsato.crma.torrerex.base

enum class RewardQueries(val query:String) {
    needLoginQuery("needLogin=true");
}
