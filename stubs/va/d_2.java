// Stand-in for com.google.firebase.database.DatabaseError under its obfuscated name va.d_2, as the code reads
// it: a is the code, b the message, c the details of the DatabaseError stand-in it was made from.
package va;

import com.google.firebase.database.DatabaseError;

public class d_2 {
    public final int a;
    public final String b;
    public final String c;
    public final DatabaseError error;

    public d_2(DatabaseError error) {
        this.a = error.getCode();
        this.b = error.getMessage();
        this.c = error.getDetails();
        this.error = error;
    }

    @Override
    public String toString() {
        return error.toString();
    }
}
