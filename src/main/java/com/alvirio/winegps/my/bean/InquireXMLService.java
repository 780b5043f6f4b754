/*
 * Looks up single values in XML files on disk with Android's pull parser: the id for a city,
 * university, province, college or grade name, and a version number. Each lookup opens the file
 * itself, walks every parse event, builds a list of model objects from elements with one tag name,
 * then scans that list for the given name. No state is shared between calls, so they can run in
 * any order. Elements are read only through their attributes, taken by position. A missing file is
 * not an error: the method returns its default instead.
 */
package com.alvirio.winegps.my.bean;

import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class InquireXMLService {


	/**
	 * Returns the id of the last city element whose name attribute equals cityName exactly, or 0
	 * when the file is absent or no name matches. For cities (A,1) and (A,5), searching A gives 5,
	 * because the scan never stops early.
	 */
	public static int getCityID(String xmlPath, String cityName) throws Exception{

		int cicyID = 0;

		File xmlFile = new File(xmlPath);

		// Checking existence first makes a missing file return the default instead of throwing
		// FileNotFoundException; any other read or parse failure still propagates to the caller.
		if (xmlFile.exists()) {
			FileInputStream inputStream = new FileInputStream(xmlPath);
			try {

			XmlPullParser pullParser = Xml.newPullParser();

			pullParser.setInput(inputStream, "UTF-8"); // 为Pull解释器设置要解析的XML数据

			int eventType = pullParser.getEventType();

			List<CityModel> car = null;//储存所有城市信息
			CityModel carBean = null;

			while (eventType!=XmlPullParser.END_DOCUMENT) {

				switch (eventType) {
					// The list is created only on the document-start event, which is the first
					// event after setInput, so it exists before any city element closes.
					case XmlPullParser.START_DOCUMENT:
						car = new ArrayList<CityModel>();
						break;
					case XmlPullParser.START_TAG:
						if ("city".equals(pullParser.getName())) {
 							// Attributes are taken by position, not by attribute name, so the name
 							// must come first and the id second; a non-numeric id throws
 							// NumberFormatException out of the method.
 							int id = Integer.valueOf(pullParser.getAttributeValue(1));
							String name = pullParser.getAttributeValue(0);
							carBean = new CityModel();
							carBean.setId(id);
							carBean.setName(name);
						}
						break;

					case XmlPullParser.END_TAG:

						// An entry is added only at its end tag, so each city element contributes
						// exactly one entry even if it has child elements.
						if ("city".equals(pullParser.getName())) {
							car.add(carBean);
							carBean = null;
						}
						break;

				}
				eventType = pullParser.next();

			}

			// Linear scan of every parsed city; a later match overwrites an earlier one.
			for(int i = 0 ; i < car.size(); i++){
				if(car.get(i).getName().equals(cityName)){
					cicyID = car.get(i).getId();
				}
			}

			} finally {
				// Runs on success and on any exception, so the stream never outlives the call.
				inputStream.close();
			}
		}

		return cicyID;
	}


	/**
	 * Same flow as getCityID for university elements, returning 0 when nothing matches; equals is
	 * called on universityName, so an entry with no name simply fails to match.
	 */
	public static int getUniversityID(String xmlPath, String universityName) throws Exception{

		int universityID = 0;

		File xmlFile = new File(xmlPath);

		if (xmlFile.exists()) {
			FileInputStream inputStream = new FileInputStream(xmlPath);
			try {

			XmlPullParser pullParser = Xml.newPullParser();

			pullParser.setInput(inputStream, "UTF-8"); // 为Pull解释器设置要解析的XML数据

			int eventType = pullParser.getEventType();

			List<UniversityModel> car = null;//储存所有大学信息
			UniversityModel carBean = null;

			while (eventType!=XmlPullParser.END_DOCUMENT) {

				switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						car = new ArrayList<UniversityModel>();
						break;
					case XmlPullParser.START_TAG:
						if ("university".equals(pullParser.getName())) {
							int id = Integer.valueOf(pullParser.getAttributeValue(1));
							String name = pullParser.getAttributeValue(0);
							carBean = new UniversityModel();
							carBean.setId(id);
							carBean.setName(name);
						}
						break;

					case XmlPullParser.END_TAG:

						if ("university".equals(pullParser.getName())) {
							car.add(carBean);
							carBean = null;
						}
						break;

				}
				eventType = pullParser.next();

			}

			for(int i = 0 ; i < car.size(); i++){
				if(universityName.equals(car.get(i).getName())){
					universityID = car.get(i).getId();
				}
			}

			} finally {
				inputStream.close();
			}
		}

		return universityID;
	}


	/**
	 * Same flow for province elements, but the id comes back as a String and the default is null.
	 * The id is parsed to int and turned back into text, so an attribute of "007" is returned as
	 * "7".
	 */
	public static String getProvinceID(String xmlPath, String provinceName) throws Exception{

		String provinceID = null;

		File xmlFile = new File(xmlPath);

		if (xmlFile.exists()) {
			FileInputStream inputStream = new FileInputStream(xmlPath);
			try {

			XmlPullParser pullParser = Xml.newPullParser();

			pullParser.setInput(inputStream, "UTF-8"); // 为Pull解释器设置要解析的XML数据

			int eventType = pullParser.getEventType();

			List<ProvinceModel> car = null;//储存所有省份信息
			ProvinceModel carBean = null;

			while (eventType!=XmlPullParser.END_DOCUMENT) {

				switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						car = new ArrayList<ProvinceModel>();
						break;
					case XmlPullParser.START_TAG:
						if ("province".equals(pullParser.getName())) {
							int id = Integer.valueOf(pullParser.getAttributeValue(1));
							String name = pullParser.getAttributeValue(0);
							carBean = new ProvinceModel();
							carBean.setProvinceId(String.valueOf(id));
							carBean.setProvinceName(name);
						}
						break;

					case XmlPullParser.END_TAG:

						if ("province".equals(pullParser.getName())) {
							car.add(carBean);
							carBean = null;
						}
						break;

				}
				eventType = pullParser.next();

			}

			for(int i = 0 ; i < car.size(); i++){
				if(provinceName.equals(car.get(i).getProvinceName())){
					provinceID = car.get(i).getProvinceId();
				}
			}

			} finally {
				inputStream.close();
			}
		}

		return provinceID;
	}




	/**
	 * Returns the first attribute of a version element as an int, or -1 when the file is absent or
	 * holds no version element; if several exist, the last one read wins. Nothing is collected, so
	 * only start tags matter.
	 */
	public static int getVersion(String xmlPath) throws Exception{

		int version = -1;

		File xmlFile = new File(xmlPath);

		if (xmlFile.exists()) {
			FileInputStream inputStream = new FileInputStream(xmlPath);
			try {

			XmlPullParser pullParser = Xml.newPullParser();

			pullParser.setInput(inputStream, "UTF-8"); // 为Pull解释器设置要解析的XML数据

			int eventType = pullParser.getEventType();

			while (eventType!=XmlPullParser.END_DOCUMENT) {

				switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						break;
					case XmlPullParser.START_TAG:
						if ("version".equals(pullParser.getName())) {
							version = Integer.valueOf(pullParser.getAttributeValue(0));
						}
						break;

					case XmlPullParser.END_TAG:
						break;

				}
				eventType = pullParser.next();

			}

			} finally {
				inputStream.close();
			}
		}

		return version;
	}


	/**
	 * Looks up a colleges element by name and returns its id attribute as raw text without numeric
	 * parsing, so an id like "007" keeps its form; null means no match or no file.
	 */
	public static String getCollegesID (String xmlPath, String cityName) throws Exception{

		String cicyID = null;

		File xmlFile = new File(xmlPath);

		if (xmlFile.exists()) {
			FileInputStream inputStream = new FileInputStream(xmlPath);
			try {

			XmlPullParser pullParser = Xml.newPullParser();

			pullParser.setInput(inputStream, "UTF-8"); // 为Pull解释器设置要解析的XML数据

			int eventType = pullParser.getEventType();

			List<CollegesModel> car = null;//储存所有学院信息
			CollegesModel carBean = null;

			while (eventType!=XmlPullParser.END_DOCUMENT) {

				switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						car = new ArrayList<CollegesModel>();
						break;
					case XmlPullParser.START_TAG:
						if ("colleges".equals(pullParser.getName())) {
							String id = pullParser.getAttributeValue(1);
							String name = pullParser.getAttributeValue(0);
							carBean = new CollegesModel();
							carBean.setId(id);
							carBean.setName(name);
						}
						break;

					case XmlPullParser.END_TAG:

						if ("colleges".equals(pullParser.getName())) {
							car.add(carBean);
							carBean = null;
						}
						break;

				}
				eventType = pullParser.next();

			}

			for(int i = 0 ; i < car.size(); i++){
				if(car.get(i).getName().equals(cityName)){
					cicyID = car.get(i).getId();
				}
			}

			} finally {
				inputStream.close();
			}
		}

		return cicyID;
	}


	/**
	 * Same as getCollegesID but for grades elements, matching against the grade text held in
	 * attribute 0.
	 */
	public static String getGradesID(String xmlPath, String cityName) throws Exception{

		String cicyID = null;

		File xmlFile = new File(xmlPath);

		if (xmlFile.exists()) {
			FileInputStream inputStream = new FileInputStream(xmlPath);
			try {

			XmlPullParser pullParser = Xml.newPullParser();

			pullParser.setInput(inputStream, "UTF-8"); // 为Pull解释器设置要解析的XML数据

			int eventType = pullParser.getEventType();

			List<GradesModel> car = null;//储存所有年级信息
			GradesModel carBean = null;

			while (eventType!=XmlPullParser.END_DOCUMENT) {

				switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						car = new ArrayList<GradesModel>();
						break;
					case XmlPullParser.START_TAG:
						if ("grades".equals(pullParser.getName())) {
							String id = pullParser.getAttributeValue(1);
							String name = pullParser.getAttributeValue(0);
							carBean = new GradesModel();
							carBean.setId(id);
							carBean.setGrade(name);
						}
						break;

					case XmlPullParser.END_TAG:

						if ("grades".equals(pullParser.getName())) {
							car.add(carBean);
							carBean = null;
						}
						break;

				}
				eventType = pullParser.next();

			}

			for(int i = 0 ; i < car.size(); i++){
				if(car.get(i).getGrade().equals(cityName)){
					cicyID = car.get(i).getId();
				}
			}

			} finally {
				inputStream.close();
			}
		}

		return cicyID;
	}

}
