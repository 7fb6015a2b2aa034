package app.ui.dialog

import base.BaseFragment

/** A dialog screen whose view models come from its owner's default factory (DefaultViewModelFactoryLambda). */
abstract class OwnerFragment : BaseFragment()
