/*
 * Checks that fromMap turns a map into a Contact, once with every key present and once with none.
 */
package unnamed

import kotlin.test.Test
import kotlin.test.assertEquals

class ContactMapperTest {
    @Test
    fun mapsEveryKey() {
        val contact = fromMap(mapOf(
                "name" to "Ada", "company" to "Acme", "jobTitle" to "CTO", "website" to "acme.test",
                "avatar" to byteArrayOf(7, 8),
                "emails" to listOf(mapOf("label" to 2, "value" to "ada@acme.test")),
                "phones" to listOf(mapOf("value" to "555")),
                "postalAddresses" to listOf(mapOf("label" to "work", "street" to "1 Main St",
                        "city" to "Leeds", "postcode" to "LS1", "region" to "Yorks", "country" to "UK"))
        ))
        // The phone entry has no label, so a missing phone label is expected to become 1.
        assertEquals(Contact("Ada", "Acme", "CTO", "acme.test", byteArrayOf(7, 8),
                listOf(LabeledValue(2, "ada@acme.test")), listOf(LabeledValue(1, "555")),
                listOf(PostalAddress("work", "1 Main St", "Leeds", "LS1", "Yorks", "UK"))), contact)
    }

    @Test
    fun fillsMissingKeys() {
        val contact = fromMap(emptyMap())
        // With no keys, strings and lists come out empty and the avatar a single zero byte,
        // compared by content through Contact.equals.
        assertEquals(Contact("", "", "", "", byteArrayOf(0), emptyList(), emptyList(), emptyList()), contact)
    }
}
