package account

import base.BaseFragment

/**
 * Forgot password (argument "username": the name typed on the sign-in dialog, or null). The
 * reset steps themselves come with the forgot/reset password job (J07).
 */
class ForgotPasswordDialog : BaseFragment()
