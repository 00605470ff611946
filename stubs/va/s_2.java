// Stand-in for com.google.firebase.database.Transaction under its obfuscated name va.s_2: a is success(), a_2
// the Handler (c the obfuscated doTransaction, b the obfuscated onComplete, given nothing), b_2 the Result.
package va;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

public class s_2 {
    private s_2() {
    }

    /** success(MutableData) */
    public static b_2 a(m_2 data) {
        return new b_2(Transaction.success(data.data));
    }

    public interface a_2 extends Transaction.Handler {
        void b();

        b_2 c(m_2 data);

        @Override
        default Transaction.Result doTransaction(MutableData currentData) {
            return c(new m_2(currentData)).result;
        }

        @Override
        default void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
            b();
        }
    }

    public static class b_2 {
        public final Transaction.Result result;

        public b_2(Transaction.Result result) {
            this.result = result;
        }
    }
}
