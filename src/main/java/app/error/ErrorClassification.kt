/*
 * Holds request error codes in transient, login-recovery and other groups, mapping each code to
 * its subcodes or to null when none are listed. Factory.getInstance builds a shared default
 * instance under a lock and caches it in the companion's instance field. parseErrorCodes turns a
 * JSON payload into the same code-to-subcodes map shape.
 */
package app.error

import org.json.JSONObject

/**
 * Groups request error codes, each with optional subcodes, into errors that can be
 * retried and errors that can be recovered by logging in again.
 */
class ErrorClassification(
        val otherErrors: Map<Int, Set<Int>?>?,
        val transientErrors: Map<Int, Set<Int>?>,
        val loginRecoveryErrors: Map<Int, Set<Int>?>,
        requestRecoveryMap: String?,
        otherRecoveryMap: String?,
        transientRecoveryMap: String?)
{
    companion object
    {
        // This is public and mutable, so any code that assigns it replaces what getInstance
        // returns.
        var instance: ErrorClassification? = null
        val factory = Factory()
    }
    class Factory
    {
        @Synchronized
        fun getInstance(): ErrorClassification
        {
            if (instance == null)
            {
                instance = createDefault()

            }
            // The cast is needed because instance is a mutable property and cannot be smart-cast
            // after the null check.
            return instance as ErrorClassification
        }

        fun createDefault(): ErrorClassification
        {
            val loginRecoveryErrors = hashMapOf<Int, Set<Int>?>(
                    Pair(102, null),
                    Pair(190, null),
                    Pair(412, null)
            )
            val transientErrors = hashMapOf<Int, Set<Int>?>(
                    Pair(2, null),
                    Pair(4, null),
                    Pair(9, null),
                    Pair(17, null),
                    Pair(341, null)
            )
            return ErrorClassification(
                    null,
                    transientErrors,
                    loginRecoveryErrors,
                    null,
                    null,
                    null
            )
        }

        // Reads the "items" array into a map of error code to its non-zero subcodes (null when none).
        fun parseErrorCodes(jsonObject: JSONObject): HashMap<Int, Set<Int>?>? {
            val items = jsonObject.optJSONArray("items")
            // A missing or empty array gives null rather than an empty map.
            if (items == null || items.length() == 0) {
                return null
            }
            val errorCodes = HashMap<Int, Set<Int>?>()
            for (i in 0 until items.length()) {
                val item = items.optJSONObject(i) ?: continue
                val code = item.optInt("code")
                // optInt yields 0 for a missing or non-numeric code, so such items are skipped.
                if (code == 0) continue
                val subcodesArray = item.optJSONArray("subcodes")
                var subcodes: HashSet<Int>? = null
                if (subcodesArray != null && subcodesArray.length() > 0) {
                    subcodes = HashSet()
                    for (j in 0 until subcodesArray.length()) {
                        val subcode = subcodesArray.optInt(j)
                        if (subcode != 0) {
                            subcodes.add(subcode)
                        }
                    }
                }
                // A later item with the same code overwrites an earlier one, and a subcode array
                // holding only zeros gives an empty set rather than null. For example, items
                // [{code:190},{code:2,subcodes:[0,3]}] yield {190=null, 2={3}}.
                errorCodes[code] = subcodes
            }
            return errorCodes
        }
    }
}
