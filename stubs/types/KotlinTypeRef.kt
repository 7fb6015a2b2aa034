// Stand-in for kotlin-reflect's KotlinType (renamed).
package types

interface KotlinTypeRef
