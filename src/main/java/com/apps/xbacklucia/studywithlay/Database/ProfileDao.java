/*
 * Declares no queries; ProfileDao_Impl has nothing to implement.
 */
package com.apps.xbacklucia.studywithlay.Database;

public interface ProfileDao {
}
