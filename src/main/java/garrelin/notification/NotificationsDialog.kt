package garrelin.notification

/** The notifications inbox under the name FragmentNavigator.showNotifications opens: [AuthDialog]. */
class NotificationsDialog : AuthDialog()
