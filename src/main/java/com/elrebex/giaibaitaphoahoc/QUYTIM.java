/*
 * Four constants with no fields or methods, visible only within the package.
 */
package com.elrebex.giaibaitaphoahoc;

enum QUYTIM
{
	Do,
	Xanh,
	Tim,
	Khongdoi
}
