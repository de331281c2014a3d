/*
 * Three constants with no fields or methods, visible only within the package.
 */
package com.elrebex.giaibaitaphoahoc;

enum NHIETDO
{
	Nong,
	Nguoi,
	Binhthuong
}
