/*
 * Loads region, university, college and grade data from the bundled area.xml asset for
 * user-related screens, using a SAX parser with XmlParserHandler. It turns the parsed models into
 * string arrays and province-keyed maps that subclasses read from protected fields. The default
 * current province, city, university, college and grade are taken from the first entry of each
 * list. Subclasses call initProvinceDatas after onCreate so that the context field is already set.
 */
package com.alvirio.winegps.my.user;

import android.content.Context;
import android.os.Bundle;

import com.alvirio.winegps.base.BaseActivity;
import com.alvirio.winegps.my.bean.CityModel;
import com.alvirio.winegps.my.bean.CollegesModel;
import com.alvirio.winegps.my.bean.GradesModel;
import com.alvirio.winegps.my.bean.ProvinceModel;
import com.alvirio.winegps.my.bean.UniversityModel;
import com.alvirio.winegps.my.bean.XmlParserHandler;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * @ClassName 类名称：BaseUserActivity
 * @Description 类描述：用户相关操作的基类
 */
public class BaseUserActivity extends BaseActivity {

	/**
	 * 所有省
	 */

	protected String[] mProvinceDatas;
	/**
	 * key - 省 value - 市
	 */
	protected Map<String, String[]> mCitisDatasMap = new HashMap<String, String[]>();

	/**
	 * key - 省 value - 大学
	 */

	protected Map<String, String[]> mUniversityDatasMap = new HashMap<String, String[]>();

	protected Map<String, String[]> mUniversityCityDatasMap = new HashMap<String, String[]>();
	/**
	 * 最后解析的省下面的所有市
	 */
	protected String[] mCityDatas;

	/**
	 * 最后解析的省下面的所有大学
	 */
	protected String[] mUniversityDatas;

	/**
	 * 所有的学院
	 */
	protected String[] mColleges;

	/**
	 * 所有的年级
	 */
	protected String[] mGrades;

	/**
	 * 当前省的名称
	 */
	protected String mCurrentProviceName;
	/**
	 * 当前市的名称
	 */
	protected String mCurrentCityName;

	/**
	 * 当前大学的名称
	 */
	protected String mCurrentUniversityName;

	/**
	 * 所在学院
	 */
	protected String mCollege;

	/**
	 * 所在年级
	 */
	protected String mGrade;

	/**
	 * 上下文
	 */
	protected Context context;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Storing the activity as context lets subclasses pass it wherever a Context is needed
		// once onCreate has run.
		context = this;
	}

	/**
	 * 解析省市区的XML数据
	 */
	protected void initProvinceDatas() {
		getAssets();
		try {
			// If area.xml cannot be opened or parsed, control jumps to the catch below and none of
			// the fields is filled.
			InputStream input = getAssets().open("area.xml");
			// 创建一个解析xml的工厂对象
			SAXParserFactory spf = SAXParserFactory.newInstance();
			// 解析xml
			SAXParser parser = spf.newSAXParser();

			// The handler collects provinces, colleges and grades while parse runs, so its lists
			// are read only after parse returns.
			XmlParserHandler handler = new XmlParserHandler();
			parser.parse(input, handler);

			input.close();
			// 获取解析出来的数据
			List<ProvinceModel> provinceList = handler.getDataList();
			List<CollegesModel> colleges = handler.getColleges();
			List<GradesModel> grades = handler.getGrades();

			// Defaults come only from the first province; if its city or university list is empty,
			// the matching current name keeps its earlier value.
			if (provinceList != null && !provinceList.isEmpty()) {
				mCurrentProviceName = provinceList.get(0).getProvinceName();
				List<CityModel> cityList = provinceList.get(0).getCityList();
				if (cityList != null && !cityList.isEmpty()) {
					mCurrentCityName = cityList.get(0).getName();
				}
				List<UniversityModel> universityList = provinceList.get(0)
						.getUniversityList();
				if (universityList != null && !universityList.isEmpty()) {
					mCurrentUniversityName = universityList.get(0).getName();
				}
			}
			if (colleges != null && !colleges.isEmpty()) {
				if (colleges.size() > 0) {
					mCollege = colleges.get(0).getName();
				}
			}
			if (grades != null && !grades.isEmpty()) {
				if (grades.size() > 0) {
					mGrade = grades.get(0).getGrade();
				}
			}

			// If the handler returned a null province list, this line throws and the catch ends
			// parsing, leaving the college and grade arrays unset.
			mProvinceDatas = new String[provinceList.size()];
			for (int i = 0; i < provinceList.size(); i++) {
				// 遍历所有省的数据
				mProvinceDatas[i] = provinceList.get(i).getProvinceName();
				List<CityModel> cityList = provinceList.get(i).getCityList();
				// A fresh array is built for each province, so every map value is separate. With
				// provinces A (3 cities) then B (2 cities), mCityDatas ends up holding B's 2
				// cities.
				mCityDatas = new String[cityList.size()];
				for (int j = 0; j < cityList.size(); j++) {
					// 遍历省下面的所有市的数据
					mCityDatas[j] = cityList.get(j).getName();
				}
				// 省-市的数据，保存到mCitisDatasMap
				mCitisDatasMap
						.put(provinceList.get(i).getProvinceName(), mCityDatas);

				List<UniversityModel> universityList = provinceList.get(i)
						.getUniversityList();
				// Like the city array, mUniversityDatas is left holding the last province's
				// universities once the loop finishes.
				mUniversityDatas = new String[universityList.size()];
				for (int k = 0; k < universityList.size(); k++) {
					// 遍历省下面的所有大学的数据
					mUniversityDatas[k] = universityList.get(k).getName();
				}
				// 省-大学的数据，保存到mUniversityDatasMap
				mUniversityDatasMap.put(provinceList.get(i).getProvinceName(),
						mUniversityDatas);

			}

			// Colleges and grades are flat lists that are not keyed by province.
			mColleges = new String[colleges.size()];
			for (int i = 0; i < colleges.size(); i++) {
				mColleges[i] = colleges.get(i).getName();

			}

			mGrades = new String[grades.size()];
			for (int i = 0; i < grades.size(); i++) {
				mGrades[i] = grades.get(i).getGrade();
			}

		} catch (Throwable e) {
			// Errors are only printed, so any fields assigned before the failure keep their
			// values.
			e.printStackTrace();
		}

	}
}
