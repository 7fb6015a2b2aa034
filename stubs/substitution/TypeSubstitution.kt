// Stand-in for kotlin-reflect's TypeSubstitution (renamed).
package substitution

interface TypeSubstitution
