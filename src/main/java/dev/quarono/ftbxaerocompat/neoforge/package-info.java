/**
 * Makes types in this package non-null by default and flags ignored return values.
 */
@NullMarked
@CheckReturnValue
package dev.quarono.ftbxaerocompat.neoforge;

import com.google.errorprone.annotations.CheckReturnValue;

import org.jspecify.annotations.NullMarked;
