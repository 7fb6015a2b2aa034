package databinding

import android.view.View
import android.widget.Button

/** Views of a form step that ends with a continue button. */
class DataSource(@JvmField val root: View, @JvmField val continueButton: Button)
