/*
 * Package-visible enumeration with four constants and no fields or methods.
 */
package com.elrebex.giaibaitaphoahoc;

enum TRANGTHAI
{
	Ran,
	Long,
	Khi,
	Chuabiet
};
