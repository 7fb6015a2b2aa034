// Stand-in for kotlin-reflect's Annotations (renamed).
package annotating

interface AnnotationSet
