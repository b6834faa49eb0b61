package dnslookup

import org.xbill.DNS.Lookup
import org.xbill.DNS.Record
import org.xbill.DNS.Resolver

/**
 * A DNS query (dnsjava's Lookup): name, record type (16 = TXT) and class (1 = IN).
 * getResult() is 0 when answers came back.
 */
class TxtLookup(name: String, type: Int, dclass: Int) {
    private val lookup = Lookup(name, type, dclass)

    fun setResolver(resolver: Resolver) {
        lookup.setResolver(resolver)
    }

    fun execute() {
        lookup.run()
    }

    fun getResult(): Int = lookup.result

    fun getAnswers(): Array<Answer> = lookup.answers?.map { Answer(it) }?.toTypedArray() ?: arrayOf()

    class Answer(private val record: Record) {
        /** The record's data as text; a TXT record's strings come in quotes. */
        fun recordText(): String = record.rdataToString()
    }
}
