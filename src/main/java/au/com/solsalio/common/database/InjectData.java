package au.com.solsalio.common.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for fields that are mapped to individual columns
 *
 * @param value An actual column name
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface InjectData
{
    // Retained at runtime so the column mapping can be read through reflection.
    String value();
}
