// Stand-in for kotlin-reflect's ReceiverParameterDescriptor (renamed).
package receivers

interface ReceiverParameter
