package app.content.model

interface HashedModel {
    val hash: String

    /**
     * Only hashes are compared; two models with different data but equal hashes count as the same.
     */
    fun isSameContent(other: HashedModel): Boolean {
        return other.hash == hash
    }

    /**
     * The hash comparison the models share for isSameContent.
     */
    object HashComparison {
        fun isSameHash(model: HashedModel, other: HashedModel): Boolean = model.hash == other.hash
    }
}
