package app.limit.ui

import limits.MainLimitAction

/** The set-limit widget's form was submitted (the keyboard's done action on a row). */
class SubmitEvent : MainLimitAction()
