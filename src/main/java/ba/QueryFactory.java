package ba;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.BankAccountModel;

/** Insert adapter of the bank account DAO (Room implementation, kind 7): rows of bank_account. */
public final class QueryFactory extends EntityInsertAdapter<Object> {
    public final int kind;

    public QueryFactory(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `bank_account` (`bankAccountNumber`,`bankAccountId`,`bankId`,`bankAccountName`,`iban`,`primary`,`verified`,`orderIndex`,`verificationStatus`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        BankAccountModel account = (BankAccountModel) entity;
        statement.bindText(1, account.getBankAccountNumber());
        statement.bindLong(2, account.getBankAccountId());
        statement.bindLong(3, account.getBankId());
        if (account.getBankAccountName() == null) statement.bindNull(4); else statement.bindText(4, account.getBankAccountName());
        if (account.getIban() == null) statement.bindNull(5); else statement.bindText(5, account.getIban());
        statement.bindBoolean(6, account.getPrimary());
        statement.bindBoolean(7, account.getVerified());
        statement.bindLong(8, account.getOrderIndex());
        if (account.getVerificationStatus() == null) statement.bindNull(9); else statement.bindText(9, account.getVerificationStatus());
    }
}
