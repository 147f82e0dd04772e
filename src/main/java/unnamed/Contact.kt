/*
 * Models a contact record: a Contact holds text fields, an avatar byte array and lists of
 * LabeledValue and PostalAddress entries.
 */
package unnamed

data class Contact(
        val displayName: String,
        val company: String,
        val jobTitle: String,
        val url: String,
        val avatar: ByteArray,
        val emails: List<LabeledValue>,
        val phones: List<LabeledValue>,
        val postalAddresses: List<PostalAddress>
) {
    override fun equals(other: Any?) = other is Contact && fields() == other.fields()

    override fun hashCode() = fields().hashCode()

    /**
     * Wrapping avatar in asList makes equals and hashCode compare the bytes by content, since a
     * bare ByteArray compares by identity.
     */
    private fun fields() = listOf(displayName, company, jobTitle, url, avatar.asList(), emails, phones, postalAddresses)
}

data class LabeledValue(val label: Int, val value: String)

data class PostalAddress(
        val label: String,
        val street: String,
        val city: String,
        val postcode: String,
        val region: String,
        val country: String
)
