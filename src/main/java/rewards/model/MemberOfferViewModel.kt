/*
 * Wraps a list of member offers with value equality. Two instances are equal only when they are
 * the same class and their lists are equal, and the hash code is the list's hash code.
 */
package rewards.model

import app.model2.EntertainmentItem

class MemberOfferViewModel(val memberOffer:List<EntertainmentItem>)
{
    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MemberOfferViewModel

        if (memberOffer != other.memberOffer) return false

        return true
    }

    override fun hashCode(): Int
    {
        return memberOffer.hashCode()
    }

    override fun toString(): String
    {
        return "MemberOfferViewModel(memberOffer=$memberOffer)"
    }
}
