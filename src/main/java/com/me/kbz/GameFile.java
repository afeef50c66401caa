/*
 * Persists two values, the int test and the string kkk, as two lines of the external-storage file
 * named by file. save opens out, writes test and then kkk, and closes the stream. load opens in,
 * reads the lines back in that same order, and closes it. The read and write helpers use the
 * shared in and out fields, so they work only between the open and the close inside load or save.
 */
package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.me.haopu.GameEngine;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class GameFile {
	public int test =0;
	public String kkk="kbz";
	public final String file= ".kao";
	 BufferedReader in=null;    
     BufferedWriter out=null;    
	public GameFile(GameEngine myGame)
	{
	}
	
	void init()
	{
		
	}
				
			
		public void load() {

					try {
						in=new BufferedReader (new InputStreamReader(Gdx.files.external(file).read()));  
						GameDraw.out(test+"     start:"+kkk);
										// If this read throws, for example on a first line that is
										// not a number or on a missing file, the catch below
										// swallows it and both values keep their earlier contents.
										test=readInter();   
											kkk=readString();
									
								} catch (Throwable e) {
									} finally {
										try {
											if(in!=null)
												in.close();
										} catch (IOException e) {
										}

									}
					GameDraw.out(test+"     end:"+kkk);
			


		}

	
		int readInter() {// 读取int类型
			// -111 is returned only when readLine throws an IOException.
			int temp = -111;
			try {

				String ss = in.readLine();
				GameDraw.out("readInter:"+ss+"   "+ss.length());
				temp=Integer.parseInt(ss);
			} catch (IOException e) {
				e.printStackTrace();
				GameDraw.out("  readInter error:");
			}
			return temp;
		}

		String readString() {// 读取String类型

			String temp="";
			try {

					 temp=in.readLine();
					 // A missing second line gives null, which is replaced by the same "kbz" that
					 // kkk starts with.
					 if(temp==null)temp="kbz";
			} catch (IOException e) {
				e.printStackTrace();
				GameDraw.out("  readString error:");
				temp="kbz";
				
			}

			return temp;
		
		}

		public void save() {

			try {
				// 覆盖写入，load 只读取文件开头的记录
				out=new BufferedWriter (new OutputStreamWriter(Gdx.files.external(file).write(false)));  
				
							writeInter(test);
							
							writeString(kkk);
						

		
			} catch (Throwable e) {
				GameDraw.out("   save error:");
				e.printStackTrace();
			} finally {
				try {
					if(out!=null)
					out.close();
				} catch (IOException e) {
					GameDraw.out("   save  end:");
					e.printStackTrace();
				}
				
			}



		}

		void writeInter(int inter) {
			try {
				GameDraw.out("writeInter:"+Integer.toString(inter));
				out.write(Integer.toString(inter));
				out.newLine();
			} catch (IOException e) {
				GameDraw.out("  writeInter error:");
				e.printStackTrace();
			}
		}

		void writeString(String str) { // 向文件写字符串
			try {
				out.write(str);
				out.newLine();
			} catch (IOException e) {
				e.printStackTrace();
				GameDraw.out("  writeString error:");
			}
		}

	
		String iToS(int inter) {
			return Integer.toString(inter);
		}

		
	
}
