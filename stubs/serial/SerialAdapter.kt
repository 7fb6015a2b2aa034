// Stand-in for kotlinx.serialization's KSerializer as its renamed serializer cache holds it.
package serial

interface SerialAdapter
