/*
 * Thirteen named constants; their ordinals follow this declaration order from zero.
 */
package com.elrebex.giaibaitaphoahoc;

enum DIEUKIEN {
	Nhietdo,
	Dienphan,
	Anhsang,
	Khongkhi,
	Dot,
	Binhthuong,
	Cocan,
	Lenmen,
	Nhietnhom,
	Lamlanh,
	Cracking,
	DeHidro,
	BayHoi
}
