/*
 * Stand-in for an obfuscated annotation of an outside library that no served package holds under
 * this name. It only marks a method and means nothing at run time.
 */
package android.support.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface y {
}
