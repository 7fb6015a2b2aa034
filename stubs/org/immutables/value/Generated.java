// Stand-in for Immutables' org.immutables.value.Generated (the library is not in the local Maven
// repository): the marker its generated builders carry.
package org.immutables.value;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Generated {
    String from() default "";

    String generator() default "";
}
