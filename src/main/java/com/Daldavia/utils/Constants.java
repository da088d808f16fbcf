/*
 * Declares no members, so implementing it adds nothing to a class.
 */
package com.Daldavia.utils;

public interface Constants {
}
