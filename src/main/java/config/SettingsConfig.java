package config;

import app.account.AccountUtilKt;
import app.bonus.BonusRepository;
import app.data.LocalePreferences;
import betslip.BetSlipRepository;
import casino.CasinoRepository;
import checkout.PaymentHelper;
import sports.active.GameUseCase;
import upload.TicketUploader;

/** The settings and objects a service is handed; app.di.ServiceProvidersFactory.buildConfig() fills every field. */
public class SettingsConfig {
    public LocalePreferences localePreferences;
    public String title;
    public String subtitle;
    public String description;
    public String category;
    public String label;
    public long entityId;
    public long parentId;
    public int selectedIndex;
    public int lastIndex;
    public String query;
    public String filter;
    public String tag;
    public BetSlipRepository betSlipRepository;
    public TicketUploader profileHelper;
    public AccountUtilKt accountUtil;
    public GameUseCase gameUseCase;
    public CasinoRepository casinoRepository;
    public BonusRepository primaryBonusRepository;
    public BonusRepository secondaryBonusRepository;
    public PaymentHelper paymentHelper;
}
