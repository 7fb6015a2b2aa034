package app.donations

import api.MainApi
import be.evvaria.meridianbet.core.modelui.DonationConfigurationUI
import be.evvaria.meridianbet.core.modelui.DonationUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.SendDonationUI
import be.evvaria.meridianbet.core.usecase.model.MakeDonationValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import deposit.DepositRepository
import resource.Resource

/** The donations: the causes, their settings, the player's balance and sending a donation from it. */
open class DonationUseCase(private val api: MainApi) {
    /** Sends a player's donation; the server takes it from the balance. A refusal carries the server's reason. */
    suspend fun makeDonation(value: MakeDonationValue): Resource<SendDonationUI> =
        DepositRepository.request { Gson().fromJson(api.makeDonation(value), SendDonationUI::class.java) }

    /** The causes the player may donate to. */
    suspend fun supportedDonations(): Resource<List<DonationUI>> =
        DepositRepository.request { Gson().fromJson<List<DonationUI>>(api.getDonations(), object : TypeToken<List<DonationUI>>() {}.type) }

    /** The causes, as a data loader's read (TaskContinuation's reload after a donation). */
    suspend fun execute(): Resource<List<DonationUI>> = supportedDonations()

    suspend fun configuration(): Resource<DonationConfigurationUI> =
        DepositRepository.request { Gson().fromJson(api.getDonationConfiguration(), DonationConfigurationUI::class.java) }

    /** The signed-in player's account with its balances. */
    suspend fun account(): Resource<MyAccountUI> =
        DepositRepository.request { MyAccountUI.from(api.getAccount(), api.getBalance()) }
}
