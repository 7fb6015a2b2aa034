/*
 * Keeps one boolean, active, behind EnabledCheck, set from a device quirk, from header bits of a
 * decoder input, or directly. The chat side reads a configuration from d_2.k and builds a chat
 * config from the app configuration and user data. It passes that config to d_2.A together with a
 * ChatInitCallback that points back to this object. openChatOnMainThread either runs a task on the
 * main handler's thread or falls back once to initChat with retry set. hasFlashAeMode combines the
 * same flag with a list of capture requests.
 */
package app.chat

import android.app.Activity
import android.app.Application
import android.hardware.camera2.CaptureRequest
import android.os.Looper
import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk
import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk
import androidx.camera.core.impl.Quirks
import androidx.core.app.a_2
import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI
import be.evvaria.meridianbet.shared.ui.view.match.stream.StreamActivity
import bits.BitReader
import com.bumptech.glide.d_2
import com.google.firebase.messaging.v_2
import config.AppConfigHolder
import decoder.DecoderInfo
import decoder.DecoderInput
import decoder.UnsupportedFormatException
import image.Size2
import media.Checks
import media.PlayerBinding
import oda.ChatConfigBuilder
import oda.ChatSetupException
import oracle.ChatInitCallback
import quirks.DeviceQuirkStore
import stream.StreamBootstrap
import threading.MainHandler
import toggles.EnabledCheck
import java.nio.ByteBuffer

class OracleChatLauncher : EnabledCheck {

    @JvmField
    val variant: Int

    @JvmField
    var active: Boolean = false

    constructor(active: Boolean, variant: Int) {
        this.variant = variant
        this.active = active
    }

    constructor(variant: Int) {
        this.variant = variant
        // Only variant 7 checks the stored quirks; any other variant leaves active false.
        if (variant == 7) {
            active = DeviceQuirkStore.all.get(StillCaptureFlashStopRepeatingQuirk::class.java) != null
        }
    }

    constructor(quirks : Quirks, variant: Int) {
        this.variant = variant
        // Variant 8 looks for UseTorchAsFlashQuirk, and every other variant looks for
        // Preview3AThreadCrashQuirk.
        active = if(variant == 8) quirks.contains(UseTorchAsFlashQuirk::class.java)
         else quirks.contains(Preview3AThreadCrashQuirk::class.java)
    }

    constructor(context : StreamActivity, looper : Looper, captureCallback : PlayerBinding, variant: Int){
        this.variant = variant
        // Both branches attach the looper and differ only in the number given to StreamBootstrap;
        // active stays false.
        if(variant == 5) {
            StreamBootstrap(context.applicationContext,6)
            captureCallback.attach(looper,null)
        }
        else {
            StreamBootstrap(context.applicationContext,5)
            captureCallback.attach(looper,null)
        }
    }

    @Throws(UnsupportedFormatException::class)
    constructor(codecInfo : DecoderInfo ,mimeType : DecoderInput ) {
        this.variant = 2
        val mediaFormat = mimeType.type
        val pixelFormat: ByteBuffer = mimeType.data

        // Only type values 6 or 3 pass the argument check, which runs before any byte is read.
        Checks.checkArgument(
            mediaFormat == 6 || mediaFormat == 3,
        )

        // At most four bytes are copied, and fewer if less remains; for example, 2 remaining bytes
        // give a 2-byte array.
        val numImages = Math.min(4, pixelFormat.remaining())
        val imageIndex = ByteArray(numImages)
        // Reading through a read-only view leaves the caller's buffer position unchanged.
        pixelFormat.asReadOnlyBuffer()[imageIndex]
        val sizeLimit = BitReader(imageIndex, numImages)
        // A set first bit gives active false with no exception.
        if (sizeLimit.readBit()) active = false
        else{
            val value = sizeLimit.readBits(2)
            // Example: bits 0, then a two-bit value of 1, then 1 cause one more bit to be read,
            // the rest to be skipped and the exception to be thrown. If that third read is clear
            // instead, active becomes true.
            if (sizeLimit.readBit()) {
                if (value != 3 && value != 0) {
                    sizeLimit.readBit()
                }
                sizeLimit.skipRest()

                throw UnsupportedFormatException()
            }
            active = true
        }
    }

    /** The chat socket's name for [active] (set false once the socket first opens). */
    var pending: Boolean
        get() = active
        set(value) { active = value }

    /** The chat socket's name for [openChatOnMainThread]. */
    fun open(activity: Activity, application: Application, userData: OracleChatUserDataUI, retry: Boolean) =
        openChatOnMainThread(activity, application, userData, retry)

    /**
     * The size is ignored; the answer depends only on active.
     */
    override fun isEnabledFor(pair: Size2): Boolean {
        return active
    }

    override fun isEnabled(): Boolean {
        return active
    }

    fun initChat(
        activity : Activity,
        app: Application,
        oracleChatUserDataUI: OracleChatUserDataUI,
        retry : Boolean
    ) {
        // A null configuration throws, while chat being disabled or a missing channel URL returns
        // without doing anything.
        val configuration = d_2.k
        if(configuration != null) {
            if (configuration.enableChatOracle == true) {
                if (AppConfigHolder.initialConfiguration?.odaChannelIdURL != null) {
                    try {
                        active = true
                        val channelUrl = AppConfigHolder.initialConfiguration?.odaChannelIdURL?.replace("https://","")
                        val channelId = AppConfigHolder.initialConfiguration?.odaChannelIdAndroid
                        app.applicationContext
                        val oracleConfig = ChatConfigBuilder(channelUrl ?: "").apply {
                            this.channelId = channelId ?: ""
                            pushNotifications = true

                            oracleChatUserDataUI.userId?.let {
                                userIdentifier = it
                            }
                            v_2.w().h = oracleChatUserDataUI.data
                            // Name, surname and email are written to the v_2.w() object only when
                            // non-null, while data is written unconditionally.
                            oracleChatUserDataUI.givenName?.let {
                                v_2.w().d = it
                            }
                            oracleChatUserDataUI.surname?.let {
                                v_2.w().g = it
                            }
                            oracleChatUserDataUI.email?.let {
                                v_2.w().f = it
                            }

                            userData = v_2.w()
                        }.build()

                        val callback = ChatInitCallback()
                        // The callback is given this launcher, the retry flag, the activity, the
                        // application and the user data before d_2.A receives it.
                        callback.launcher = this
                        callback.retry = retry
                        callback.activity = activity
                        callback.application = app
                        callback.userData = oracleChatUserDataUI
                        d_2.A(app, oracleConfig, callback)
                    } catch(e: ChatSetupException) {
                        active = false
                    } catch(e: Exception) {
                        active = false
                    }
                    // This runs after success and after either catch, so initChat returns with
                    // active false once it reaches the try.
                    active = false
                }
            }
        }
        else throw RuntimeException("Configuration fail!")
    }

    fun openChatOnMainThread(activity : Activity,application : Application,oracleChatUserDataUI: OracleChatUserDataUI,retry: Boolean) {
        val configuration = d_2.k
        if(configuration != null) {
            // Proceeds only when chat is enabled and active is false.
            if (configuration.enableChatOracle == true && !active) {
                if (d_2.C()) {
                    try{
                        val task = a_2(activity, 1)
                        val mainHandler = MainHandler.handler
                        // Run directly when already on the handler's thread, otherwise post it there
                        if (Thread.currentThread() == mainHandler.looper.thread) {
                            task.run()
                            return
                        }
                        mainHandler.post(task)
                        return
                    }catch (e : Exception){
                        e.printStackTrace()
                        return
                    }
                } else if (!retry) {
                    initChat(
                        activity = activity,
                        app = application,
                        oracleChatUserDataUI = oracleChatUserDataUI,
                        retry = true
                    )
                }
            }
        }
        else throw RuntimeException("Configuration fail!")
    }

    fun setActive(active : Boolean){
        // Both branches behave the same: the field is written only when the value differs.
        when (variant) {
            4 -> if (this.active != active) {
                this.active = active
            }
            else -> if (this.active != active) {
                this.active = active
            }
        }
    }

    fun hasFlashAeMode(keys : ArrayList<*>, z1: Boolean): Boolean {
        // Returns false without reading keys unless both active and z1 are true; an empty list
        // also gives false.
        if (active && z1) {
            @Suppress("UNCHECKED_CAST")
            for (request in keys as ArrayList<CaptureRequest>) {
                // The !! throws if a request has no AE mode set.
                val aeMode: Int = request.get(CaptureRequest.CONTROL_AE_MODE)!!
                // The first request using auto flash or always flash ends the loop with true.
                if (aeMode == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH || aeMode == CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH) {
                    return true
                }
            }
        }
        return false
    }
}
