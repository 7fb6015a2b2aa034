// Stand-in for kotlin-reflect's FunctionDescriptorImpl (renamed).
package functions

import descriptors.FunctionDescriptor

open class FunctionImpl : FunctionDescriptor
