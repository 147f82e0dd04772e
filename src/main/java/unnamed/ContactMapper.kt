/*
 * Converts a loosely typed map into a Contact, replacing absent or null fields with defaults.
 * Emails, phones and postal addresses each arrive as a list of maps, which parseLabeledValue or
 * parsePostalAddress turns into one entry apiece.
 */
package unnamed

/**
 * An absent or null list gives an empty list, but a present value of another type makes the cast
 * throw ClassCastException.
 */
fun fromMap(map: Map<String, Any?>): Contact =
        Contact(
                displayName = map["name"].asString(),
                company = map["company"].asString(),
                jobTitle = map["jobTitle"].asString(),
                url = map["website"].asString(),
                // A missing avatar becomes a single zero byte
                avatar = map["avatar"] as ByteArray? ?: byteArrayOf(0),
                emails = ArrayList<LabeledValue>().apply {
                    (map["emails"] as List<Map<Any, Any?>>?)?.forEach { add(it.parseLabeledValue()) }
                },
                phones = ArrayList<LabeledValue>().apply {
                    (map["phones"] as List<Map<Any, Any?>>?)?.forEach { add(it.parseLabeledValue()) }
                },
                postalAddresses = ArrayList<PostalAddress>().apply {
                    (map["postalAddresses"] as List<Map<String, Any?>>?)?.forEach { add(it.parsePostalAddress()) }
                }
        )

/**
 * Returns "" for null or any non-String value, such as a number.
 */
private fun Any?.asString() = this as? String ?: ""

fun Map<Any, Any?>.parseLabeledValue() =
        LabeledValue(
                this["label"] as Int? ?: 1,
                this["value"].asString()
        )

/**
 * Unlike LabeledValue, the address label is read as a string.
 */
fun Map<String, Any?>.parsePostalAddress() =
        PostalAddress(
                label = this["label"].asString(),
                street = this["street"].asString(),
                city = this["city"].asString(),
                postcode = this["postcode"].asString(),
                region = this["region"].asString(),
                country = this["country"].asString()
        )
