package app.database;

import androidx.room.RoomDatabase;

/** The bank configuration DAO: the database its writes run on. */
public final class BankConfigurationDaoHolder {
    public final RoomDatabase database;
    /** Insert adapter of the single bank_configuration row. */
    public final androidx.room.EntityInsertAdapter<be.evvaria.meridianbet.core.room.model.BankConfigurationModel> insertAdapter =
            new androidx.room.EntityInsertAdapter<be.evvaria.meridianbet.core.room.model.BankConfigurationModel>() {
                @Override
                protected String createQuery() {
                    return "INSERT OR REPLACE INTO `bank_configuration` (`id`,`maxNumberOfBankAccounts`,`canDeleteBankAccount`) VALUES (?,?,?)";
                }

                @Override
                protected void bind(androidx.sqlite.SQLiteStatement statement, be.evvaria.meridianbet.core.room.model.BankConfigurationModel entity) {
                    statement.bindLong(1, entity.getId());
                    statement.bindLong(2, entity.getMaxNumberOfBankAccounts());
                    statement.bindBoolean(3, entity.getCanDeleteBankAccount());
                }
            };

    public BankConfigurationDaoHolder(RoomDatabase database) {
        this.database = database;
    }
}
