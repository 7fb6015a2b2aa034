package app.binding

/** A dialog's title and close button (layout header.xml), under the name the donations screen imports. */
typealias HeaderBinding = app.databinding.HeaderBinding
