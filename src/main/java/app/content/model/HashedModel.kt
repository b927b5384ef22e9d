package app.content.model

interface HashedModel {
    val hash: String

    /**
     * Only hashes are compared; two models with different data but equal hashes count as the same.
     */
    fun isSameContent(other: HashedModel): Boolean {
        return other.hash == hash
    }
}
