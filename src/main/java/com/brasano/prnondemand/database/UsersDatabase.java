/*
 * Empty abstract Room database type, marked deprecated, that declares no DAO accessors.
 */
package com.brasano.prnondemand.database;

import androidx.room.RoomDatabase;

@Deprecated
public abstract class UsersDatabase extends RoomDatabase {
}
