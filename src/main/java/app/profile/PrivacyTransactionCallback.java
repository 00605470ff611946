package app.profile;

// Writes the ranking privacy flag inside a database transaction.
public final class PrivacyTransactionCallback implements va.s_2.a_2 {
    public final boolean isPrivate;

    public PrivacyTransactionCallback(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    @Override
    public final void b() {
        System.out.println((Object) "Transaction completed");
    }

    @Override
    public final va.s_2.b_2 c(va.m_2 mutableData) {
        mutableData.d(isPrivate);
        return va.s_2.a(mutableData);
    }
}
